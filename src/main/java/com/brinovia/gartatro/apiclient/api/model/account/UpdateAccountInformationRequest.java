/*
 * Builds an account update request by storing each setter's value under a fixed key through the
 * inherited put, with the Boolean passed first through the inherited convert.
 */
package com.brinovia.gartatro.apiclient.api.model.account;

@SuppressWarnings("unused")
public class UpdateAccountInformationRequest extends AccountRequest
{
    public void setAccnoType(String value)
    {
        put("accnoType", value);
    }

    public void setCulture(String value)
    {
        put("culture", value);
    }

    public void setNotifyUser(Boolean notifyUser)
    {
        put("notifyUser", convert(notifyUser));
    }

    public void setTimeZone(String value)
    {
        put("timeZone", value);
    }
}
