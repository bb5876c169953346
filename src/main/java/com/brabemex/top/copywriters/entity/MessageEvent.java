/*
 * An empty type with no fields, so instances carry nothing beyond their class.
 */
package com.brabemex.top.copywriters.entity;

public class MessageEvent {

}
