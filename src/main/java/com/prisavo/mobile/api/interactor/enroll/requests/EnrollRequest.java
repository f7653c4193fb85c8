/*
 * Immutable enrollment input made of code, nickname and contact, normally built through the Lombok
 * builder, since the generated all-args constructor is package-private.
 */
package com.prisavo.mobile.api.interactor.enroll.requests;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(builderClassName = "EnrollRequestBuilder")
@Data
public final class EnrollRequest {

    private final String code;
    private final String nickname;
    private final String contact;

}
