/*
 * Checks that moving heart-rate readings from the old realm-java store into the new database keeps
 * every row. It saves 1001 old beans for one MAC address, runs HeartRateMigrationBlock inside a
 * blocking write on the new database, then counts the HeartRateModel rows for that address.
 */
package com.dradanor.orunningplus.realmUpdate;

import static org.junit.Assert.assertEquals;

import app.db.DatabaseHolder;
import com.dradanor.db.model.HeartRateModel;
import com.dradanor.orunningplus.bean.HeartRateBean;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import java.util.Date;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The move of the old (realm-java) heart rate table into the new database. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateMigrationBlockTest {

  @Test
  public void everyOldHeartRateIsMovedBeforeTheOldTableGoes() {
    String mac = "C1:22:33:44:55:45";
    for (int i = 0; i < 1001; i++) {
      HeartRateBean old = new HeartRateBean();
      old.setMacAddress(mac);
      old.setHeartrate(70);
      // Each reading is one minute later than the one before, so all 1001 dates differ.
      old.setDate(new Date(1700000000000L + 60000L * i));
      RealmExtensionsKt.save(old);
    }
    DatabaseHolder.db.writeBlocking(new HeartRateMigrationBlock(new RealmMigrator()));
    // The query binds the MAC to $0, so only rows migrated for this address are counted.
    assertEquals(1001, DatabaseHolder.getDb()
        .j(JvmClassMappingKt.getKotlinClass(HeartRateModel.class), "mac == $0", mac).find().size());
  }
}
