package com.brabemex.top.copywriters.ad;

/**
 * Posted when an ad closes; has no fields, an instance carries only its type.
 */
public class AdCloseEvent {

}
