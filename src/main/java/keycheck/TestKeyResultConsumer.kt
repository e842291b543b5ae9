package keycheck

import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.function.key.KeyCheckActivity
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger2

/**
 * The server's answer to a test key check: only a key the server accepts (status 0, msg
 * "success") is stored as "TEST_KEY_VALUE"; any other answer leaves the stored key as it was.
 */
class TestKeyResultConsumer(
    private val activity: KeyCheckActivity,
    private val key: String,
) : Consumer<FirmVersionBean> {

    override fun accept(bean: FirmVersionBean) {
        Logger2.w("key check result ${bean.status} ${bean.msg}")
        if (bean.status == 0 && bean.msg == "success") {
            SharedPrefUtils.putValue(key, "TEST_KEY_VALUE")
            activity.showToast(StringResources.key_test_success)
        } else {
            activity.showToast(StringResources.key_test_faile)
        }
    }
}
