/*
 * Mutable record of one survey answer: id, barcode, microsite title, campaign and promotion names
 * with their ids, an upload flag, and the answer attributes held both as a map and as a separate
 * string. Fields are package-private, so classes in the same package can read or write them
 * directly, bypassing the setters.
 */
package com.prisavo.mobile.database.entities.app;

import java.util.Map;

public class SurveyAnswerEntity {
    long id;

    String barcode;
    String micrositeTitle;
    String campaign;
    String campaignId;
    String promotion;
    String promotionId;
    /**
     * This string and the attributes map are set by separate setters and nothing here derives one
     * from the other, so they can disagree unless the caller keeps them aligned.
     */
    String attributesDataString;
    /**
     * A Boolean object rather than a primitive, so it starts null, a third state besides true and
     * false; unboxing it into a boolean while it is null throws NullPointerException.
     */
    Boolean uploading;

    Map<String, Object> attributes;

    public long getId() {
        return id;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getMicrositeTitle() {
        return micrositeTitle;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getAttributesDataString() {
        return attributesDataString;
    }

    public Boolean getUploading() {return uploading;}

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setMicrositeTitle(String micrositeTitle) {
        this.micrositeTitle = micrositeTitle;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setAttributesDataString(String attributesDataString) {
        this.attributesDataString = attributesDataString;
    }

    public void setUploading(Boolean uploading) {
        this.uploading = uploading;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }
}
