package com.dradanor.orunningplus.function.appNotification

// The time picker saves the chosen time through the same write as the screen's save.
typealias UpdateNotificationSettingTimeLambda = SaveNotificationSettingLambda
