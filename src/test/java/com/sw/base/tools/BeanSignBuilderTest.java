/*
 * Checks how BeanSignBuilder joins appended values into one sign string: which values it skips,
 * and how it orders list items.
 */
package com.sw.base.tools;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeanSignBuilderTest {

    /**
     * Minimal Signable whose sign is its own string and whose order follows that string, so
     * sorting Items orders their signs alphabetically.
     */
    static class Item implements Signable<Item> {
        final String sign;

        Item(String sign) {
            this.sign = sign;
        }

        @Override
        public String getSign() {
            return sign;
        }

        @Override
        public int compareTo(Item o) {
            return sign.compareTo(o.sign);
        }
    }

    @Test
    public void signSkipsEmptyFieldsAndIgnoresListOrder() {
        String a = new BeanSignBuilder().append("id").append("").append((String) null).append(3)
                .append(Arrays.asList(new Item("b"), new Item("a"))).sign();
        String b = new BeanSignBuilder().append("id").append(3)
                .append(Arrays.asList(new Item("a"), new Item("b"))).sign();
        // Traced: "id"; the empty and null strings add nothing; 3 adds "3"; the list is sorted to
        // a, b before the signs are appended, giving "id3ab".
        assertEquals("id3ab", a);
        assertEquals(a, b);
        // With false as the second argument, a null string is not skipped; it is appended as the
        // text "null".
        assertEquals("idnull", new BeanSignBuilder().append("id").append((String) null, false).sign());
    }
}
