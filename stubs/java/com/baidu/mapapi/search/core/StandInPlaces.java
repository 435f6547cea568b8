/*
 * Stand-in for Baidu's map search SDK (not served; a map server): the places the stand-ins answer
 * from, read once from the class-path data file sdk/baidu_places.tsv (stubs/resources; columns
 * described there): PoiSearch's nearby search and LocationClient's address of a fix.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class StandInPlaces {

    public static final String DATA_FILE = "sdk/baidu_places.tsv";

    private static List<Place> sPlaces;

    /** A place of the data file. */
    public static final class Place {
        public final PoiInfo info;
        public final String tags;
        public final String cityCode;

        Place(PoiInfo info, String tags, String cityCode) {
            this.info = info;
            this.tags = tags;
            this.cityCode = cityCode;
        }

        /** True when any word is in the name, the tags or the address; no words match all. */
        boolean matches(List<String> words) {
            if (words.isEmpty()) {
                return true;
            }
            String text = (info.name + "\t" + tags + "\t" + info.address).toLowerCase(Locale.ROOT);
            for (String word : words) {
                if (text.contains(word)) {
                    return true;
                }
            }
            return false;
        }
    }

    private StandInPlaces() {
    }

    public static synchronized List<Place> all() {
        if (sPlaces == null) {
            sPlaces = Collections.unmodifiableList(read());
        }
        return sPlaces;
    }

    private static List<Place> read() {
        List<Place> places = new ArrayList<>();
        InputStream in = StandInPlaces.class.getClassLoader().getResourceAsStream(DATA_FILE);
        if (in == null) {
            return places;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] columns = line.split("\t", -1);
                if (columns.length < 8) {
                    continue;
                }
                PoiInfo info = new PoiInfo();
                info.name = columns[0];
                info.location = new LatLng(Double.parseDouble(columns[2]), Double.parseDouble(columns[3]));
                info.province = columns[4];
                info.city = columns[5];
                info.area = columns[6];
                info.address = columns[7];
                places.add(new Place(info, columns[1], columns.length > 8 ? columns[8] : ""));
            }
        } catch (IOException | NumberFormatException e) {
            throw new IllegalStateException("bad " + DATA_FILE, e);
        }
        return places;
    }

    /**
     * Places within radius metres of the point that match any of the tag words and any of the
     * keyword words, nearest first, at most capacity of them.
     */
    public static List<PoiInfo> nearby(final LatLng point, int radius, List<String> tags, List<String> keywords, int capacity) {
        List<Place> found = new ArrayList<>();
        for (Place place : all()) {
            if (DistanceUtil.getDistance(point, place.info.location) <= radius && place.matches(tags) && place.matches(keywords)) {
                found.add(place);
            }
        }
        Collections.sort(found, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(DistanceUtil.getDistance(point, a.info.location), DistanceUtil.getDistance(point, b.info.location));
            }
        });
        List<PoiInfo> result = new ArrayList<>();
        for (int i = 0; i < found.size() && i < capacity; i++) {
            result.add(found.get(i).info);
        }
        return result;
    }

    /** The nearest place within maxMetres of the point, or null. */
    public static Place nearest(LatLng point, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place place : all()) {
            double distance = DistanceUtil.getDistance(point, place.info.location);
            if (distance <= bestDistance) {
                best = place;
                bestDistance = distance;
            }
        }
        return best;
    }

    /** Splits "a$b" into its words, dropping empty ones. */
    public static List<String> words(String... fields) {
        List<String> words = new ArrayList<>();
        for (String field : fields) {
            if (field == null) {
                continue;
            }
            for (String word : field.split("\\$")) {
                String trimmed = word.trim().toLowerCase(Locale.ROOT);
                if (!trimmed.isEmpty() && !words.contains(trimmed)) {
                    words.add(trimmed);
                }
            }
        }
        return words;
    }
}
