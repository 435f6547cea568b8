/*
 * Stand-in for Baidu's location SDK (not served; a device service): one fix: the point, accuracy
 * radius (m), direction (degrees) and, when an address was asked for, the address of the nearest
 * place in the stand-in's data file.
 */
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    float radius;
    float direction;
    String province;
    String city;
    String cityCode;
    String district;
    String addrStr;
    long time;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }

    @Override
    public String toString() {
        return "BDLocation{" + latitude + ", " + longitude + ", radius=" + radius + ", " + addrStr + '}';
    }
}
