/*
 * Mutable record of one analytics ping: device identity, location, network, battery, print-queue
 * counters and DSLR camera settings, held in private fields behind plain getters and setters. No
 * method validates or converts a value, so every setter stores exactly what it is given and every
 * getter returns it unchanged. Unset fields keep Java defaults: null for the String fields, 0 for
 * the numbers and false for the flags.
 */
package com.prisavo.mobile.database.entities.analytics;

public class AnalyticsPingEntity
{
    /**
     * Starts at 0 until setId is called; nothing here assigns an id or checks that it is unique,
     * so any id comes from the caller.
     */
    private long id;
    private String runId;
    private String app;
    private String hardware;
    private String deviceSerial;
    private String systemVersion;
    /**
     * Latitude and longitude default to 0.0, which is itself a valid coordinate, so an entity
     * whose location was never set cannot be told apart from one at 0, 0 by these fields alone.
     */
    private double latitude;
    private double longitude;
    private String networkStatus;
    /**
     * Both this id and campaignId are long and start at 0, which is what a reader sees when the
     * setter was never called.
     */
    private long userId;
    private long campaignId;
    private double uploadBandwidth;
    private boolean airPrintEnabled;
    /**
     * The field keeps the is- prefix while its accessors are isStartingEvent() and
     * setStartingEvent(boolean), so the accessor pair describes a property named startingEvent
     * rather than isStartingEvent.
     */
    private boolean isStartingEvent;
    private String printerName;
    /**
     * The four counters are plain int values with no lower bound; nothing stops a negative count
     * or ties the failed counts to the totals, so a failed count can exceed its total if the
     * caller sets it that way.
     */
    private int printCount;
    private int failedPrintCount;
    private int mediaInQueue;
    private int failedMediaInQueue;
    /**
     * Stored as a raw long; the class applies no unit or time zone, so whatever scale the caller
     * writes is what getDateCreated returns.
     */
    private long dateCreated;
    /**
     * Kept as an int rather than an enum; AnalyticsPingStatus defines the codes 0, 1 and 2, and a
     * fresh entity holds 0, the code of PENDING, but no check here limits the field to those three
     * values.
     */
    private int status;
    /**
     * A double with no range check, stored beside a free-text state string; the two are set
     * independently and nothing keeps them consistent.
     */
    private double batteryLevel;
    private String batteryState;
    /**
     * The DSLR settings are all free-form strings, so values such as shutter speed or exposure
     * compensation are kept as text and never parsed or compared here.
     */
    private String dslrWhiteBalance;
    private String dslrShutterSpeed;
    private String dslrIsoSensivity;
    private String dslrAperturePriority;
    private String dslrColorTemperature;
    private String dslrAutoFocusMeteringMode;
    private String dslrSettingFocusPoint;
    private String dslrSettingFocusRectangle;
    private String dslrExposureCompensation;

    public long getId() {
        return id;
    }

    public String getRunId() {
        return runId;
    }

    public String getApp() {
        return app;
    }

    public String getHardware() {
        return hardware;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNetworkStatus() {
        return networkStatus;
    }

    public long getUserId() {
        return userId;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public double getUploadBandwidth() {
        return uploadBandwidth;
    }

    public boolean isAirPrintEnabled() {
        return airPrintEnabled;
    }

    public boolean isStartingEvent() {
        return isStartingEvent;
    }

    public String getPrinterName() {
        return printerName;
    }

    public int getPrintCount() {
        return printCount;
    }

    public int getFailedPrintCount() {
        return failedPrintCount;
    }

    public int getMediaInQueue() {
        return mediaInQueue;
    }

    public int getFailedMediaInQueue() {
        return failedMediaInQueue;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public int getStatus() {
        return status;
    }

    public double getBatteryLevel() {
        return batteryLevel;
    }

    public String getBatteryState() {
        return batteryState;
    }

    public String getDslrWhiteBalance() {
        return dslrWhiteBalance;
    }

    public String getDslrShutterSpeed() {
        return dslrShutterSpeed;
    }

    public String getDslrIsoSensivity() {
        return dslrIsoSensivity;
    }

    public String getDslrAperturePriority() {
        return dslrAperturePriority;
    }

    public String getDslrColorTemperature() {
        return dslrColorTemperature;
    }

    public String getDslrAutoFocusMeteringMode() {
        return dslrAutoFocusMeteringMode;
    }

    public String getDslrSettingFocusPoint() {
        return dslrSettingFocusPoint;
    }

    public String getDslrSettingFocusRectangle() {
        return dslrSettingFocusRectangle;
    }

    public String getDslrExposureCompensation() {
        return dslrExposureCompensation;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNetworkStatus(String networkStatus) {
        this.networkStatus = networkStatus;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setCampaignId(long campaignId) {
        this.campaignId = campaignId;
    }

    public void setUploadBandwidth(double uploadBandwidth) {
        this.uploadBandwidth = uploadBandwidth;
    }

    public void setAirPrintEnabled(boolean airPrintEnabled) {
        this.airPrintEnabled = airPrintEnabled;
    }

    /**
     * Assigns without this. because the parameter name startingEvent differs from the field name
     * isStartingEvent.
     */
    public void setStartingEvent(boolean startingEvent) {
        isStartingEvent = startingEvent;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }

    public void setFailedPrintCount(int failedPrintCount) {
        this.failedPrintCount = failedPrintCount;
    }

    public void setMediaInQueue(int mediaInQueue) {
        this.mediaInQueue = mediaInQueue;
    }

    public void setFailedMediaInQueue(int failedMediaInQueue) {
        this.failedMediaInQueue = failedMediaInQueue;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBatteryLevel(double batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBatteryState(String batteryState) {
        this.batteryState = batteryState;
    }

    public void setDslrWhiteBalance(String dslrWhiteBalance) {
        this.dslrWhiteBalance = dslrWhiteBalance;
    }

    public void setDslrShutterSpeed(String dslrShutterSpeed) {
        this.dslrShutterSpeed = dslrShutterSpeed;
    }

    public void setDslrIsoSensivity(String dslrIsoSensivity) {
        this.dslrIsoSensivity = dslrIsoSensivity;
    }

    public void setDslrAperturePriority(String dslrAperturePriority) {
        this.dslrAperturePriority = dslrAperturePriority;
    }

    public void setDslrColorTemperature(String dslrColorTemperature) {
        this.dslrColorTemperature = dslrColorTemperature;
    }

    public void setDslrAutoFocusMeteringMode(String dslrAutoFocusMeteringMode) {
        this.dslrAutoFocusMeteringMode = dslrAutoFocusMeteringMode;
    }

    public void setDslrSettingFocusPoint(String dslrSettingFocusPoint) {
        this.dslrSettingFocusPoint = dslrSettingFocusPoint;
    }

    public void setDslrSettingFocusRectangle(String dslrSettingFocusRectangle) {
        this.dslrSettingFocusRectangle = dslrSettingFocusRectangle;
    }

    public void setDslrExposureCompensation(String dslrExposureCompensation) {
        this.dslrExposureCompensation = dslrExposureCompensation;
    }
}
