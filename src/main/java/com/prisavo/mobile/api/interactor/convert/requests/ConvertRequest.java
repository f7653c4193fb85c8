/*
 * An immutable username and password pair fed to the convert transformers. Lombok generates the
 * getters, value equality, toString and a builder, and keeps the all-args constructor
 * package-private.
 */
package com.prisavo.mobile.api.interactor.convert.requests;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(builderClassName = "ConvertRequestBuilder")
@Data
public final class ConvertRequest {

    private final String username;
    private final String password;

}
