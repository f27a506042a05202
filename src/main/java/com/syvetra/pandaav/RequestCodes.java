package com.syvetra.pandaav;

/** Request codes of the activities and permission requests started for a result; the ordinal is the code. */
public class RequestCodes {
    public enum RequestCode {
        MainActivity_EulaDisplayCode,
        MainActivity_WelcomeActivity,
        MainActivity_InAppPurchase,
        MainActivity_IntegrationWizardActivityRequestCode,
        MainActivity_MotionAlarmActivity,
        MainActivity_UpgradeCheckRequestCode,
        MainActivity_SystemAlertRequestCode,
        MainActivity_SystemPermissionsRequestCode
    }
}
