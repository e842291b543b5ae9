/*
 * Receives setting and device-info results from the watch SDK and stores the few it handles, while
 * most callbacks have empty bodies and ignore their data. Battery and device-info results update
 * the stored device model through the database holder, and the battery result also posts an event.
 * Clock, do-not-disturb, water, heart-rate and sedentary results are wrapped in Kotlin flows.
 * Their onEach steps save each value, and they are launched in the manager's coroutine scope, so
 * the callback returns before saving finishes. The wrist-screen result is stored as a boolean
 * preference.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.zaldevel.ble.bean.BodyTemperatureSettingBean;
import com.zaldevel.ble.bean.BreathingLightSettingsBean;
import com.zaldevel.ble.bean.ClassicBluetoothStateBean;
import com.zaldevel.ble.bean.CommonReminderBean;
import com.zaldevel.ble.bean.ContinuousBloodOxygenSettingsBean;
import com.zaldevel.ble.bean.DeviceInfoBean;
import com.zaldevel.ble.bean.DoNotDisturbModeBean;
import com.zaldevel.ble.bean.FindWearSettingsBean;
import com.zaldevel.ble.bean.HeartRateMonitorBean;
import com.zaldevel.ble.bean.NotificationSettingsBean;
import com.zaldevel.ble.bean.PressureModeBean;
import com.zaldevel.ble.bean.SchedulerBean;
import com.zaldevel.ble.bean.SchoolBean;
import com.zaldevel.ble.bean.ScreenDisplayBean;
import com.zaldevel.ble.bean.ScreenSettingBean;
import com.zaldevel.ble.bean.SimpleSettingSummaryBean;
import com.zaldevel.ble.bean.SleepModeBean;
import com.zaldevel.ble.bean.SleepReminder;
import com.zaldevel.ble.bean.WristScreenBean;
import com.zaldevel.ble.callback.DeviceInfoCallBack;
import com.zaldevel.ble.callback.SettingMenuCallBack;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import app.db.DatabaseHolder;
import event.EventMessage;
import io.realm.kotlin.internal.RealmImpl;
import com.zaldevel.ble.bean.ClockInfoBean;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import logging.Logger2;
import io.realm.kotlin.Realm;

public final class DeviceSettingCallback implements SettingMenuCallBack, DeviceInfoCallBack {
   /**
    * Supplies the coroutine scope for every flow launched here, and is also handed to the
    * device-info update block.
    */
   public final ZHManager manager;

   public DeviceSettingCallback(ZHManager manager) {
      this.manager = manager;
   }

   public void onBatteryInfo(int level, int state) {
      androidx.health.connect.client.records.b.v("ZHManager 获取到电量信息：", level, " ", state);

      DeviceInfoModel model = Logger2.getUserDataRepository().getDeviceInfo();
      Realm db = DatabaseHolder.db;
      // The model is read before the block is built, so the block works on the device info stored
      // at callback time together with the new level.
      DeviceBatteryUpdater updateBlock = new DeviceBatteryUpdater(model, level);
      ((RealmImpl) db).o(updateBlock);
      // The event carries only the level, and state goes into neither the event nor the update
      // block.
      EventBus.getDefault().post(new EventMessage("UPDATE_TYPE_BATTERY", level));
   }

   /**
    * This and the other empty callbacks accept their result and drop it, and exist only because
    * both implemented interfaces declare them.
    */
   public void onBodyTemperatureSettingResult(BodyTemperatureSettingBean bean) {
   }

   public void onBreathingLightSettings(BreathingLightSettingsBean bean) {
   }

   public void onClassicBleStateSetting(ClassicBluetoothStateBean bean) {
   }

   /**
    * count is not used, and the clock list is the only input.
    */
   public void onClockInfoResult(List clockList, int count) {
      String address = androidx.health.connect.client.records.b.h();
      Flow<ClockInfoBean> clockFlow;
      // A null list leaves the flow null, so requireNonNull throws NullPointerException before any
      // work is launched.
      if (clockList != null) {
         clockFlow = FlowKt.asFlow((List<ClockInfoBean>) clockList);
      } else {
         clockFlow = null;
      }
      Objects.requireNonNull(clockFlow);

      DeleteByAddressCoroutine deleteStep = new DeleteByAddressCoroutine(address);
      // onStart runs deleteStep, built from the same address, before any clock is emitted, even
      // for an empty list. Each emitted clock then goes to a new RemindWeekdaysCoroutine for that
      // address.
      Flow<ClockInfoBean> savedFlow = FlowKt.onStart(clockFlow, deleteStep);
      FlowKt.launchIn(FlowKt.onEach(savedFlow, (Function2<ClockInfoBean, Continuation<? super Unit>, Object>) (clock, cont) -> new RemindWeekdaysCoroutine(address).invoke(clock, cont)), this.manager.scope);
   }

   public void onContinuousBloodOxygenSetting(ContinuousBloodOxygenSettingsBean bean) {
   }

   public void onDeviceInfo(DeviceInfoBean bean) {
      StringBuilder message = new StringBuilder();
      message.append("ZHManager 获取到设备信息：");
      message.append(bean);

      Logger2.log(message.toString());
      // A null bean is only logged, and nothing is written.
      if (bean != null) {
         Logger2.log("ZHManager 保存当前设备信息！");

         DeviceInfoModel model = Logger2.getUserDataRepository().getDeviceInfo();
         Realm db = DatabaseHolder.db;
         // The manager goes into the block together with the stored model and the new bean, so the
         // update can reach it.
         DeviceInfoUpdateBlock2 updateBlock = new DeviceInfoUpdateBlock2(model, bean, manager);
         ((RealmImpl) db).o(updateBlock);
      }

   }

   public void onDoNotDisturbModeResult(DoNotDisturbModeBean bean) {
      DoNotDisturbEmitter emitter = new DoNotDisturbEmitter(bean);
      // The emitter captures the bean and produces the flow's values, and each emitted value is
      // passed to saveDoNotDisturbSettings.
      Flow<DoNotDisturbModeBean> settingsFlow = FlowKt.flow((Function2<FlowCollector<? super DoNotDisturbModeBean>, Continuation<? super Unit>, Object>) emitter::emitBean);
      FlowKt.launchIn(FlowKt.onEach(settingsFlow, (Function2<DoNotDisturbModeBean, Continuation<? super Unit>, Object>) SaveDoNotDisturbSettingsKt::saveDoNotDisturbSettings), this.manager.scope);
   }

   public void onDrinkWaterReminderResult(CommonReminderBean bean) {
      // Emitting is delegated to emitCommonReminderBean with the captured bean, and every emitted
      // reminder gets its own WaterReminderSaveCoroutine.
      Flow<CommonReminderBean> reminderFlow = FlowKt.flow((Function2<FlowCollector<? super CommonReminderBean>, Continuation<? super Unit>, Object>) (collector, cont) -> EmitCommonReminderBeanKt.emitCommonReminderBean(bean, collector, cont));
      FlowKt.launchIn(FlowKt.onEach(reminderFlow, (Function2<CommonReminderBean, Continuation<? super Unit>, Object>) (reminder, cont) -> new WaterReminderSaveCoroutine(reminder).run2(cont)), this.manager.scope);
   }

   public void onEventInfoResult(List events, int count) {
   }

   public void onFindWearSettings(FindWearSettingsBean bean) {
   }

   public void onHaveMealsReminderResult(CommonReminderBean bean) {
   }

   public void onHeartRateMonitorResult(HeartRateMonitorBean bean) {
      Flow<HeartRateMonitorBean> heartRateFlow = FlowKt.flow((Function2<FlowCollector<? super HeartRateMonitorBean>, Continuation<? super Unit>, Object>) (collector, cont) -> HeartRateEmitterKt.emitHeartRate(collector, bean, cont));
      FlowKt.launchIn(FlowKt.onEach(heartRateFlow, (Function2<HeartRateMonitorBean, Continuation<? super Unit>, Object>) (monitor, cont) -> {
         // The save is a plain call without the continuation, so this step never suspends and
         // always returns Unit.
         HeartRateSaveCoroutineKt.saveHeartRateCoroutine(monitor);
         return Unit.INSTANCE;
      }), this.manager.scope);
   }

   public void onMedicationReminderResult(CommonReminderBean bean) {
   }

   public void onMotionRecognitionResult(boolean first, boolean second) {
   }

   public void onNotificationSetting(NotificationSettingsBean bean) {
   }

   public void onOverlayScreenResult(boolean enabled) {
   }

   public void onPowerSavingResult(boolean enabled) {
   }

   public void onPressureModeResult(PressureModeBean bean) {
   }

   public void onRapidEyeMovementResult(boolean enabled) {
   }

   public void onSchedulerResult(SchedulerBean bean) {
   }

   public void onSchoolModeResult(SchoolBean bean) {
   }

   public void onScreenDisplayResult(ScreenDisplayBean bean) {
   }

   public void onScreenSettingResult(ScreenSettingBean bean) {
   }

   public void onSedentaryReminderResult(CommonReminderBean bean) {
      // Emitting goes through emitReminder with the captured bean, and every emitted reminder is
      // handed to ReminderSettingSaveContinuation.
      Flow<CommonReminderBean> reminderFlow = FlowKt.flow((Function2<FlowCollector<? super CommonReminderBean>, Continuation<? super Unit>, Object>) (collector, cont) -> ReminderEmitCoroutineKt.emitReminder(collector, bean, cont));
      FlowKt.launchIn(FlowKt.onEach(reminderFlow, (Function2<CommonReminderBean, Continuation<? super Unit>, Object>) ReminderSettingSaveContinuationKt::ReminderSettingSaveContinuation), this.manager.scope);
   }

   public void onSimpleSettingResult(SimpleSettingSummaryBean bean) {
   }

   public void onSleepModeResult(SleepModeBean bean) {
   }

   public void onSleepReminder(SleepReminder reminder) {
   }

   public void onVibrationDurationResult(int duration) {
   }

   public void onVibrationResult(int vibration) {
   }

   public void onWashHandReminderResult(CommonReminderBean bean) {
   }

   public void onWorldClockResult(List clocks) {
   }

   public void onWristScreenResult(WristScreenBean bean) {
      // A null bean leaves the stored preference unchanged.
      if (bean != null) {
         boolean wristEnabled;
         // Only timingMode 2 stores false, so values such as 0 or 1 store true.
         if (bean.timingMode != 2) {
            wristEnabled = true;
         } else {
            wristEnabled = false;
         }

         SharedPrefUtils.put(wristEnabled, "IS_WRIST");
      }

   }
}
