/*
 * Holds one weather entry for a place: current, highest and lowest temperatures, a weather code
 * with a name and a description, the city name and id, the country, coordinates, a date string and
 * a flag marking a future entry. The full constructor sets all fields, and each field has one
 * getter and one setter. Nothing derives one field from another, so the code, name and description
 * match only as far as whoever fills them keeps them in step.
 */
package app.db.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the fields breaks reading back
 * instances serialized earlier.
 */
public final class WeatherInfo implements Serializable {

    /**
     * Boxed Long, so it holds null when the constructor or setId is given null.
     */
    private Long id;
    private Double currTemp;                 //当前温度
    private Double maxTemp;                  //最高温度
    private Double minTemp;                  //最低温度

    private Integer weatherCode;           //天气状况代码
    private String cityName;                //城市名
    private Integer cityId;                 //城市代码

    private String countryName;              //国家名称
    private String weatherName;           //天气状况名称
    private String weatherDescribe;         //天气状况描述
    private Double latitude;            //纬度
    private Double longitude;           //经度
    private String date;         //当前日期
    private Boolean isfuture;            //是否是未来

    public void setWeatherDescribe(String weatherDescribe) {
        this.weatherDescribe = weatherDescribe;
    }

    public void setWeatherName(String weatherName) {
        this.weatherName = weatherName;
    }

    /**
     * Assigns all fourteen fields in declaration order. Nothing checks that currTemp lies between
     * minTemp and maxTemp or that latitude and longitude are within range.
     */
    public WeatherInfo(Long id, Double currTemp, Double maxTemp, Double minTemp,
            Integer weatherCode, String cityName, Integer cityId,
            String countryName, String weatherName, String weatherDescribe,
            Double latitude, Double longitude, String date, Boolean isfuture) {
        this.id = id;
        this.currTemp = currTemp;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.weatherCode = weatherCode;
        this.cityName = cityName;
        this.cityId = cityId;
        this.countryName = countryName;
        this.weatherName = weatherName;
        this.weatherDescribe = weatherDescribe;
        this.latitude = latitude;
        this.longitude = longitude;
        this.date = date;
        this.isfuture = isfuture;
    }


    public Integer getCityId() {
        return this.cityId;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public Double getCurrTemp() {
        return this.currTemp;
    }

    public String getDate() {
        return this.date;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Returns the Boolean wrapper. A plain if test on a null result throws NullPointerException,
     * so compare with Boolean.TRUE when the flag may be unset.
     */
    public Boolean getIsfuture() {
        return this.isfuture;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public Double getMaxTemp() {
        return this.maxTemp;
    }

    public Double getMinTemp() {
        return this.minTemp;
    }

    public Integer getWeatherCode() {
        return this.weatherCode;
    }

    public String getWeatherDescribe() {
        return this.weatherDescribe;
    }

    public String getWeatherName() {
        return this.weatherName;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCurrTemp(Double currTemp) {
        this.currTemp = currTemp;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Changing this flag does not alter date or any other field; the two are independent here.
     */
    public void setIsfuture(Boolean isfuture) {
        this.isfuture = isfuture;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMaxTemp(Double maxTemp) {
        this.maxTemp = maxTemp;
    }

    public void setMinTemp(Double minTemp) {
        this.minTemp = minTemp;
    }

    public void setWeatherCode(Integer weatherCode) {
        this.weatherCode = weatherCode;
    }
}
