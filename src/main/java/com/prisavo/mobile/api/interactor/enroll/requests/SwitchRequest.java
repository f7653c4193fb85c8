/*
 * An immutable wrapper for the single code sent by switchDevice, with a Lombok getter, value
 * equality and a builder.
 */
package com.prisavo.mobile.api.interactor.enroll.requests;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(builderClassName = "SwitchRequestBuilder")
@Data
public final class SwitchRequest {

    private final String code;

}
