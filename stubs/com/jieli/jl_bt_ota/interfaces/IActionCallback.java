// Stand-in for the JieLi OTA SDK's IActionCallback (com.jieli.jl_bt_ota, not served): the result of one request.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IActionCallback<T> {
    void onSuccess(T result);

    void onError(BaseError error);
}
