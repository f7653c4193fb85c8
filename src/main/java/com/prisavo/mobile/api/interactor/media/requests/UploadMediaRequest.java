package com.prisavo.mobile.api.interactor.media.requests;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import okhttp3.RequestBody;

/**
 * Immutable request built through the Lombok builder; equality and hashing cover all six fields.
 */
@Builder
@Getter
@EqualsAndHashCode
@ToString
public final class UploadMediaRequest {
    private final long campaignId;
    private final String emails;
    private final String mobiles;
    private final String barcodes;
    private final String scans;
    private final RequestBody requestBody;


    /**
     * Checks whether every field of the request still holds its empty placeholder value.
     *
     * @return {@code true} if the campaign id is {@link Long#MIN_VALUE}, all text values are empty
     * and there is no request body
     */
    public boolean isNull() {
        // Long.MIN_VALUE and empty strings act as the empty marker, so a real campaign id of that
        // value with empty texts and no body reads as empty too.
        return this.campaignId == Long.MIN_VALUE && "".equals(this.emails) && "".equals(this.mobiles) && "".equals(this.barcodes) && "".equals(this.scans) && this.requestBody == null;
    }
}
