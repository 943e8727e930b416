/*
 * Builds a capture request through the inherited put. It stores custom values, a modified amount,
 * fee, currencies and usage under fixed keys. The two BigDecimal amounts go through the inherited
 * convert, and the strings are stored as given.
 */
package com.brinovia.gartatro.apiclient.api.model.payment;

import com.brinovia.gartatro.apiclient.api.model.RequestBase;

import java.math.BigDecimal;

public class CaptureRequest extends RequestBase
{
    public void setCustom1(String value)
    {
        put("custom1", value);
    }

    public void setCustom2(String value)
    {
        put("custom2", value);
    }

    public void setCustom3(String value)
    {
        put("custom3", value);
    }

    /**
     * modifiedAmount goes with modifiedAmountCurrCode, and modifiedFeeAmount goes with
     * modifiedFeeCurrCode. Each half of a pair is its own key set by its own call, so setting an
     * amount does not set its currency.
     */
    public void setModifiedAmount(BigDecimal modifiedAmount)
    {
        put("modifiedAmount", convert(modifiedAmount));
    }

    public void setModifiedAmountCurrCode(String value)
    {
        put("modifiedAmountCurrCode", value);
    }

    public void setModifiedFeeAmount(BigDecimal modifiedFeeAmount)
    {
        put("modifiedFeeAmount", convert(modifiedFeeAmount));
    }

    public void setModifiedFeeCurrCode(String value)
    {
        put("modifiedFeeCurrCode", value);
    }

    public void setModifiedUsage(String value)
    {
        put("modifiedUsage", value);
    }
}
