package com.brabemex.top.copywriters.ad;

/**
 * Posted when a dialog (interstitial) ad closes; has no fields, an instance carries only its type.
 */
public class AdDialogCloseEvent {

}
