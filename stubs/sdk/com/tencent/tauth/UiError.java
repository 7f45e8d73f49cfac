package com.tencent.tauth;

/**
 * Stand-in for QQ's error of a login or share.
 */
public class UiError {
}
