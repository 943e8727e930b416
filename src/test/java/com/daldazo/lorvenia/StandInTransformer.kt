package com.daldazo.lorvenia

import com.github.tomakehurst.wiremock.extension.ResponseTransformerV2
import com.github.tomakehurst.wiremock.http.Response
import com.github.tomakehurst.wiremock.stubbing.ServeEvent

/**
 * The stand-in's own answers where WireMock's matching and templates can't compute one: a mapping
 * names its answer with `"transformers": ["stand-in"]` and the transformer parameter `answer`, and the
 * answer is computed from the request (and the stand-in's data) in place of the mapping's body.
 * Registered where the stand-in starts (SignedIn.standIn), so the start command has it too.
 */
object StandInTransformer : ResponseTransformerV2 {

    /** Each answer by its name: the served request and the mapping's response give the response sent. */
    private val answers: Map<String, (ServeEvent, Response) -> Response> = mapOf()

    override fun getName() = "stand-in"

    override fun applyGlobally() = false

    override fun transform(response: Response, event: ServeEvent): Response =
        answers.getValue(event.transformerParameters.getString("answer"))(event, response)
}
