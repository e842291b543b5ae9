package runner

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.businessCard.BusinessCardActivity
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity

/** A card row of the business-card list: opens the card page of [cardType] (0 WeChat .. 8 other). */
class CardClickListener(private val activity: BusinessCardActivity, private val cardType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(
            Intent(activity, WechatBusinessCardActivity::class.java).putExtra("BusinessCardType", cardType)
        )
    }
}
