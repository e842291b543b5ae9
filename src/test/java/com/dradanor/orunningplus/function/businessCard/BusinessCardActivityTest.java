/*
 * Draws a QR bitmap with ZXing and saves it as a PNG in the cache directory. It then hands the
 * PNG's file URI to the card screen as the result of the picture request. Saving must store the
 * decoded text under the key for card type 3 and post one set_name_card_type event. The test
 * object itself is the EventBus subscriber and is registered only just before saving, so only
 * events from the save are counted.
 */
package com.dradanor.orunningplus.function.businessCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import event.EventMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The QR code of a picked picture is read, stored for the card type and handed on for the watch ("set_name_card_type"). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessCardActivityTest {
  private final List<EventMessage> posted = new ArrayList<>();

  @Subscribe
  public void onEvent(EventMessage e) {
    if ("set_name_card_type".equals(e.getType())) posted.add(e);
  }

  @Test
  public void pickedQrCodeIsStoredAndHandedOn() throws Exception {
    IcWatchLink.connect();
    SharedPrefUtils.putValue(0x1FF, "supported_business_card_types_return"); // the watch's card types
    BusinessCardActivity list = Robolectric.buildActivity(BusinessCardActivity.class).setup().get();
    list.getMBind().whatsappCard.performClick();
    Intent cardIntent = shadowOf(list).getNextStartedActivity();
    // The WhatsApp row opens the card screen with type 3, the same number that later appears in
    // the key business_card_content_3.
    assertEquals(3, cardIntent.getIntExtra("BusinessCardType", -1));
    WechatBusinessCardActivity card = Robolectric.buildActivity(WechatBusinessCardActivity.class, cardIntent).setup().get();

    BitMatrix m = new QRCodeWriter().encode("https://wa.me/4930123", BarcodeFormat.QR_CODE, 200, 200);
    Bitmap qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
    // Each set matrix module becomes an opaque black pixel and every other pixel opaque white,
    // giving a 200x200 image to decode.
    for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) qr.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
    File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
    try (FileOutputStream out = new FileOutputStream(png)) { qr.compress(Bitmap.CompressFormat.PNG, 100, out); }

    card.getMBind().selectCard.performClick();
    ShadowActivity.IntentForResult pick = shadowOf(card).getNextStartedActivityForResult();
    // Answers the pick request with RESULT_OK and the PNG's file URI as data, the way a gallery
    // pick returns.
    shadowOf(card).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    shadowOf(Looper.getMainLooper()).idle();
    // The save button must be enabled once the picked picture has been handled.
    assertTrue(card.getMBind().saveButton.isEnabled());

    EventBus.getDefault().register(this);
    card.getMBind().saveButton.performClick();
    assertEquals("https://wa.me/4930123", SharedPrefUtils.getString("business_card_content_3", ""));
    assertEquals(1, posted.size());
  }
}
