/*
 * No-op hooks for an API call's start, error, success and finish; subclasses override only what
 * they need.
 */
package app.vpn.apps;

import androidx.annotation.NonNull;

public abstract class ApiCallback
{
    public void onStart()
    {

    }

    public void onError(@NonNull ApiError error)
    {

    }

    public void onSuccess()
    {

    }

    public void onFinish()
    {

    }
}
