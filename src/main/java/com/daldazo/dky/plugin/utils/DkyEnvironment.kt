/*
 * Bundles every endpoint base URL and the IDK client ID for one deployment target, so callers pick
 * a single constant and read all its settings together. Three targets exist: production, sandbox
 * and a local mock.
 */
package com.daldazo.dky.plugin.utils

enum class DkyEnvironment(
    val mbbOAuth: String,
    val mbbUrl: String,
    val mbbFalUrl: String,
    val vcfUrl: String,
    val thalesUrl: String,
    val bffVasUrl: String,
    val bffVehicleUrl: String,
    val idkClientId: String,
    val e2eUrl: String
) {
    /**
     * Production endpoints. mbbUrl, mbbFalUrl and bffVehicleUrl carry path prefixes, so paths
     * appended to them later must be relative to those prefixes.
     */
    PRODUCTION(
        mbbOAuth = "https://oauth.prod.example/",
        mbbUrl = "https://api.prod.example/api/",
        mbbFalUrl = "https://fal.prod.example/fs-car/",
        vcfUrl = "https://cardata.prod.example/",
        thalesUrl = "https://tsmhub-client.tsm.gemalto.com:446/",
        bffVasUrl = "https://activation.prod.example",
        bffVehicleUrl = "https://bff.prod.example/vehicle/v1/",
        idkClientId = "YOUR_IDK_CLIENT_ID_PRODUCTION",
        e2eUrl = "https://e2e-sensor.prod.example/"
    ),
    /**
     * Mirrors PRODUCTION field for field with sandbox hosts, including a separate TSM hub host.
     */
    SANDBOX(
        mbbOAuth = "https://oauth.sandbox.example/",
        mbbUrl = "https://api.sandbox.example/api/",
        mbbFalUrl = "https://fal.sandbox.example/fs-car/",
        vcfUrl = "https://cardata.sandbox.example/",
        thalesUrl = "https://latsmhub-client.tsm.gemalto.com:446/",
        bffVasUrl = "https://activation.sandbox.example",
        bffVehicleUrl = "https://bff.sandbox.example/vehicle/v1/",
        idkClientId = "YOUR_IDK_CLIENT_ID_SANDBOX",
        e2eUrl = "https://e2e-sensor.sandbox.example/"
    ),
    /**
     * Routes every endpoint to one local mock server and reuses the sandbox client ID value, so
     * requests that differ only by host all reach the same server.
     */
    MOCK(
        mbbOAuth = "http://192.168.178.56:5001/",
        mbbUrl = "http://192.168.178.56:5001/",
        mbbFalUrl = "http://192.168.178.56:5001/",
        vcfUrl = "http://192.168.178.56:5001/",
        thalesUrl = "http://192.168.178.56:5001/",
        bffVasUrl = "http://192.168.178.56:5001/",
        bffVehicleUrl = "http://192.168.178.56:5001/",
        idkClientId = "YOUR_IDK_CLIENT_ID_SANDBOX",
        e2eUrl = "http://192.168.178.56:5001/"
    )
}
