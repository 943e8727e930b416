package com.brinovia.gartatro.apiclient.api.model;

/**
 * Marks a payment API response: ResponseBase and AccessTokenResponse implement it.
 */
public interface ApiResponse {
}
