package com.zenrefen.huichain.bean;

/**
 * Utils/1002 reply as global config. No caller reads a member.
 */
public class GlobalConfigEntity {
}
