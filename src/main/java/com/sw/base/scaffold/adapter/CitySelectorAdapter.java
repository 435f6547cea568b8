/*
 * Shows cities as (sort key, CityInfo) pairs with the city name in each row, and after every data
 * load sorts the rows by key and rebuilds a letter-to-row map for an A–Z index. getIndexByKey
 * reads only that map, so it reflects the last putData call. getTag gives a letter only on the
 * first row of each letter group, for section headers. getTopTag(int) gives a row's group letter,
 * or "#" when the key does not start with A–Z.
 */
package com.sw.base.scaffold.adapter;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sw.base.databinding.BaseCellCitySelectorCityItemBinding;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CitySelectorAdapter extends SimpleDataRecyclerViewAdapter<Pair<String, CityInfo>, BaseCellCitySelectorCityItemBinding> {
    private static final String KEYS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Puts null pairs and null keys first, then orders by String.compareTo, which compares UTF-16
     * codes, so a key starting with "#" sorts before "A" and uppercase sorts before lowercase.
     */
    private final Comparator<Pair<String, CityInfo>> mCityComparator = new Comparator<Pair<String, CityInfo>>() {
        @Override
        public int compare(Pair<String, CityInfo> o1, Pair<String, CityInfo> o2) {
            String key1 = o1 == null ? null : o1.first;
            String key2 = o2 == null ? null : o2.first;

            if (key1 == null && key2 == null) {
                return 0;
            }

            if (key1 == null) {
                return -1;
            }

            if (key2 == null) {
                return 1;
            }

            return key1.compareTo(key2);
        }
    };

    /**
     * Letter to the first row of that letter's group; a letter with no cities points at the next
     * group that has rows.
     */
    private final Map<String, Integer> mKeyIndex = new HashMap<>();

    @Override
    protected BaseCellCitySelectorCityItemBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return BaseCellCitySelectorCityItemBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleDataHolder<Pair<String, CityInfo>, BaseCellCitySelectorCityItemBinding> holder, @NonNull Pair<String, CityInfo> po) {
        holder.getBinding().tvCity.setText(po.second.cityName);
    }

    @Override
    public void putData(boolean clear, List<Pair<String, CityInfo>> data) {
        super.putData(clear, data);

        // 按首字母排序
        Collections.sort(getDataList(), mCityComparator);
        mKeyIndex.clear();

        // 按首字母排序后构建key与index之间的映射关系
        int indexKeyIndex = 0;
        String indexKey = null;
        for (int index = 0; index < getDataList().size(); index++) {
            Pair<String, CityInfo> po = getDataList().get(index);
            String key = po != null && !TextUtils.isEmpty(po.first) ? po.first.substring(0, 1) : null;

            // 城市的首字母是字母A-Z
            if (key == null || !key.matches("^[A-Z]") || Objects.equals(key, indexKey)) {
                continue;
            }

            // 由于部分城市可能并没有涉及到某个首字母，如若当前key是D，而KEYS是"ABCD.."，则表示A、B、C是空数据，
            // 所以不能直接用contains来判断，需要对key进行遍历
            String singleKey;
            while (indexKeyIndex < KEYS.length()) {
                singleKey = String.valueOf(KEYS.charAt(indexKeyIndex++));
                mKeyIndex.put(singleKey, index);

                if (Objects.equals(singleKey, key)) {
                    break;
                }
            }
            indexKey = key;
        }
    }

    /**
     * Letters after the last group, and unknown keys, have no entry and return 0, the top of the
     * list.
     */
    public int getIndexByKey(String key) {
        Integer index = mKeyIndex.get(key);
        return index == null ? 0 : index;
    }

    /**
     * Returns null unless the row starts a new first-character group; an index past the end
     * throws.
     */
    public String getTag(int index) {
        if (getDataList().isEmpty()) {
            return null;
        }

        if (index < 0) {
            return null;
        }

        Pair<String, CityInfo> po = getDataList().get(index);
        String key = po != null && !TextUtils.isEmpty(po.first) ? po.first.substring(0, 1) : null;

        if (index == 0) {
            return key;
        }

        Pair<String, CityInfo> po1 = getDataList().get(index - 1);
        String key1 = po1 != null && !TextUtils.isEmpty(po1.first) ? po1.first.substring(0, 1) : null;
        return Objects.equals(key, key1) ? null : key;
    }

    /**
     * Returns the letter before the tag in KEYS, e.g. "D" gives "C"; "A" and tags not in KEYS
     * (indexOf -1) both give "A".
     */
    public String getTopTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        int index = KEYS.indexOf(tag);
        index = index <= 0 ? 0 : index - 1;
        return String.valueOf(KEYS.charAt(index));
    }

    /**
     * 获取某个位置左上角的标签，如果不是字母A-Z，则返回#
     *
     * @param position 位置
     * @return 左上角的标签
     */
    public String getTopTag(int position) {
        // A position past the end of the list throws IndexOutOfBoundsException.
        if (position < 0) {
            return null;
        }

        Pair<String, CityInfo> po = getDataList().get(position);
        String tag = po == null || TextUtils.isEmpty(po.first) ? null : po.first.substring(0, 1);
        if (tag == null || !tag.matches("^[A-Z]")) {
            return "#";
        }
        return tag;
    }
}
