/*
 * Builds the fixed coupon-overview states that the coupon preview provider lists. Two coupon lists
 * feed private UiState content values, one per screen case. Each value is exposed through a public
 * getter that returns the same private instance on every read. Top-level properties here
 * initialize in declaration order, so the lists must stay above the states that use them. JvmName
 * keeps the generated class named CouponsOverviewPreviewStateKt; without it, this file's name
 * would yield CouponsOverviewPreviewStateKtKt.
 */
@file:JvmName("CouponsOverviewPreviewStateKt")

package veltenor.charging.evrovex.preview.coupons

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.Coupon
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponList
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewUiState

/**
 * Eight active-section coupons built from three repeating templates in the pattern A, B, C, A, B,
 * C, A, B, with all ids distinct. Two of them, ids 34567 and 67890, have isValid false. Every
 * amount and date is preformatted text, so nothing here is parsed or summed. originalValue carries
 * the same label text in each entry, and the figure sits in originalValueAmount.
 */
val activeCouponsList = listOf(
    Coupon(
        title = "Expires in 2 days",
        id = "12345",
        remainingValue = "333,00 €",
        originalValue = "Original voucher amount",
        originalValueAmount = "1000,00 €",
        status = "Redeemed",
        timeRedeemed = "30.01.2023",
        isValid = true
    ),
    Coupon(
        title = "Expires in 28 days",
        id = "23456",
        remainingValue = "123,00 €",
        originalValue = "Original voucher amount",
        originalValueAmount = "123,00 €",
        status = "Redeemed",
        timeRedeemed = "29.02.2023",
        isValid = true
    ),
    Coupon(
        title = "Period 13.06.2023 - 20.10.2023",
        id = "34567",
        remainingValue = "1,00 €",
        originalValue = "Original voucher amount",
        originalValueAmount = "20,00 €",
        status = "Redeemed",
        timeRedeemed = "28.03.2023",
        isValid = false
    ),
    Coupon(
        title = "Expires in 2 days",
        id = "45678",
        remainingValue = "333,00 €",
        originalValue = "Original voucher amount",
        originalValueAmount = "1000,00 €",
        status = "Redeemed",
        timeRedeemed = "30.01.2023",
        isValid = true
    ),
    Coupon(
        title = "Expires in 28 days",
        id = "56789",
        remainingValue = "123,00 €",
        originalValue = "Original voucher amount",
        originalValueAmount = "123,00 €",
        status = "Redeemed",
        timeRedeemed = "29.02.2023",
        isValid = true
    ),
    Coupon(
        title = "Period 13.06.2023 - 20.10.2023",
        id = "67890",
        remainingValue = "1,00 €",
        originalValue = "Original voucher amount",
        originalValueAmount = "20,00 €",
        status = "Redeemed",
        timeRedeemed = "28.03.2023",
        isValid = false
    ),
    Coupon(
        title = "Expires in 2 days",
        id = "09876",
        remainingValue = "333,00 €",
        originalValue = "Original voucher amount",
        originalValueAmount = "1000,00 €",
        status = "Redeemed",
        timeRedeemed = "30.01.2023",
        isValid = true
    ),
    Coupon(
        title = "Expires in 28 days",
        id = "98765",
        remainingValue = "123,00 €",
        originalValue = "Original voucher amount",
        originalValueAmount = "123,00 €",
        status = "Redeemed",
        timeRedeemed = "29.02.2023",
        isValid = true
    )
)

/**
 * Nine inactive-section coupons, all with isValid false. After the first, two templates alternate,
 * so the ids stay unique (11111 to 99999) while titles and amounts repeat. The amounts use a
 * different suffix from the active list, and nothing here compares the two.
 */
val inactiveCouponsList = listOf(
    Coupon(
        title = "Expired on 19.01.1919",
        id = "11111",
        remainingValue = "555,00 M",
        originalValue = "Original voucher amount",
        originalValueAmount = "555,00 M",
        status = "Redeemed",
        timeRedeemed = "30.01.2023",
        isValid = false
    ),
    Coupon(
        title = "Expired on 08.05.1945",
        id = "22222",
        remainingValue = "111,00 M",
        originalValue = "Original voucher amount",
        originalValueAmount = "222,00 M",
        status = "Redeemed",
        timeRedeemed = "30.01.2023",
        isValid = false
    ),
    Coupon(
        title = "Expired on 09.11.1989",
        id = "33333",
        remainingValue = "1,00 M",
        originalValue = "Original voucher amount",
        originalValueAmount = "20,00 M",
        status = "Redeemed",
        timeRedeemed = "30.01.2023",
        isValid = false
    ),
    Coupon(
        title = "Expired on 08.05.1945",
        id = "44444",
        remainingValue = "111,00 M",
        originalValue = "Original voucher amount",
        originalValueAmount = "222,00 M",
        status = "Redeemed",
        timeRedeemed = "30.01.2023",
        isValid = false
    ),
    Coupon(
        title = "Expired on 09.11.1989",
        id = "55555",
        remainingValue = "1,00 M",
        originalValue = "Original voucher amount",
        originalValueAmount = "20,00 M",
        status = "Redeemed",
        timeRedeemed = "30.01.2023",
        isValid = false
    ),
    Coupon(
        title = "Expired on 08.05.1945",
        id = "66666",
        remainingValue = "111,00 M",
        originalValue = "Original voucher amount",
        originalValueAmount = "222,00 M",
        status = "Redeemed",
        timeRedeemed = "30.01.2023",
        isValid = false
    ),
    Coupon(
        title = "Expired on 09.11.1989",
        id = "77777",
        remainingValue = "1,00 M",
        originalValue = "Original voucher amount",
        originalValueAmount = "20,00 M",
        status = "Redeemed",
        timeRedeemed = "30.01.2023",
        isValid = false
    ),
    Coupon(
        title = "Expired on 08.05.1945",
        id = "88888",
        remainingValue = "111,00 M",
        originalValue = "Original voucher amount",
        originalValueAmount = "222,00 M",
        status = "Redeemed",
        timeRedeemed = "30.01.2023",
        isValid = false
    ),
    Coupon(
        title = "Expired on 09.11.1989",
        id = "99999",
        remainingValue = "1,00 M",
        originalValue = "Original voucher amount",
        originalValueAmount = "20,00 M",
        status = "Redeemed",
        timeRedeemed = "30.01.2023",
        isValid = false
    )
)

/**
 * New-user state with an empty, not-yet-valid code field and no error. It differs from
 * newUserState only in having isIntroPageSelected set to true.
 */
private val newUserShowIntroState = UiState.content(
    CouponsOverviewUiState.NewUser(
        couponInput = CouponsOverviewUiState.CouponInput(
            value = "",
            isValid = false,
            error = null,
            isError = false
        ),
        isIntroPageSelected = true
    )
)

private val newUserState = UiState.content(
    CouponsOverviewUiState.NewUser(
        couponInput = CouponsOverviewUiState.CouponInput(
            value = "",
            isValid = false,
            error = null,
            isError = false
        ),
        isIntroPageSelected = false
    )
)

/**
 * NewUserExpiredSubscription is passed without a constructor call, so this case carries no input,
 * amount or lists.
 */
private val newUserNoSubsState = UiState.content(
    CouponsOverviewUiState.NewUserExpiredSubscription
)

/**
 * Baseline subscribed state: a non-empty code marked valid with no error, and both lists filled.
 * The error and empty-list states below repeat it with one part changed each.
 */
private val activeSubscriptionState = UiState.content(
    CouponsOverviewUiState.ActiveSubscription(
        amount = "333 €",
        couponInput = CouponsOverviewUiState.CouponInput(
            value = "F00-BA4",
            isValid = true,
            error = null,
            isError = false
        ),
        activeCouponsList = CouponList.Items(activeCouponsList),
        inactiveCouponsList = CouponList.Items(inactiveCouponsList)
    )
)

/**
 * Sets both the error text and isError, while isValid stays true as in the baseline.
 */
private val activeSubscriptionErrorState = UiState.content(
    CouponsOverviewUiState.ActiveSubscription(
        amount = "333 €",
        couponInput = CouponsOverviewUiState.CouponInput(
            value = "F00-BA4",
            isValid = true,
            error = "Wroooong!",
            isError = true
        ),
        activeCouponsList = CouponList.Items(activeCouponsList),
        inactiveCouponsList = CouponList.Items(inactiveCouponsList)
    )
)

/**
 * Only the active section uses CouponList.Empty and the inactive section keeps its items, so this
 * state covers an empty active list beside a filled inactive one.
 */
private val activeSubscriptionEmptyListState = UiState.content(
    CouponsOverviewUiState.ActiveSubscription(
        amount = "333 €",
        couponInput = CouponsOverviewUiState.CouponInput(
            value = "F00-BA4",
            isValid = true,
            error = null,
            isError = false
        ),
        activeCouponsList = CouponList.Empty,
        inactiveCouponsList = CouponList.Items(inactiveCouponsList)
    )
)

/**
 * ExpiredSubscription takes no couponInput, so this state holds only the amount and both filled
 * lists.
 */
private val expiredSubscriptionState = UiState.content(
    CouponsOverviewUiState.ExpiredSubscription(
        amount = "333 €",
        activeCouponsList = CouponList.Items(activeCouponsList),
        inactiveCouponsList = CouponList.Items(inactiveCouponsList)
    )
)

/**
 * Each getter is typed with the concrete state subtype rather than the parent and returns the
 * stored private value. Repeated reads therefore yield the same object, and nothing is rebuilt.
 */
@EvroVexSdkInternalApi
val previewCouponsOverviewNewUserShowIntro: UiState<CouponsOverviewUiState.NewUser> get() =
    newUserShowIntroState

@EvroVexSdkInternalApi
val previewCouponsOverviewNewUser: UiState<CouponsOverviewUiState.NewUser> get() =
    newUserState

@EvroVexSdkInternalApi
val previewCouponsOverviewNewUserNoSubs: UiState<CouponsOverviewUiState.NewUserExpiredSubscription> get() =
    newUserNoSubsState

@EvroVexSdkInternalApi
val previewCouponsOverviewActiveSubscriptionUser: UiState<CouponsOverviewUiState.ActiveSubscription> get() =
    activeSubscriptionState

/**
 * The provider lists this one last, although it is declared before the error getter.
 */
@EvroVexSdkInternalApi
val previewCouponsOverviewActiveSubscriptionEmptyCouponsList: UiState<CouponsOverviewUiState.ActiveSubscription> get() =
    activeSubscriptionEmptyListState

/**
 * The provider lists the error variant right after the baseline subscribed state.
 */
@EvroVexSdkInternalApi
val previewCouponsOverviewActiveSubscriptionUserError: UiState<CouponsOverviewUiState.ActiveSubscription> get() =
    activeSubscriptionErrorState

/**
 * This is the only getter for ExpiredSubscription. The provider places it between the error case
 * and the empty-list case.
 */
@EvroVexSdkInternalApi
val previewCouponsOverviewExpiredSubscriptionUser: UiState<CouponsOverviewUiState.ExpiredSubscription> get() =
    expiredSubscriptionState
