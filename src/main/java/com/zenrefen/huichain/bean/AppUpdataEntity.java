package com.zenrefen.huichain.bean;

/**
 * Utils/1005 reply (app update). No caller reads a member.
 */
public class AppUpdataEntity {
}
