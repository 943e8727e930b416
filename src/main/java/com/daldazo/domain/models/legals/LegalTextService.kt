package com.daldazo.domain.models.legals

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * A service that publishes legal texts. [serviceId] is the key the service's texts come under in
 * the legal text response.
 */
enum class LegalTextService(val serviceId: String) : StringValueEnum {
    OneApp("oneapp"),
    Logpay("logpay"),
    Elli("elli"),
    Mod4("mod4"),
    SeldeLia("seldeLia");

    override val value: String get() = serviceId
}
