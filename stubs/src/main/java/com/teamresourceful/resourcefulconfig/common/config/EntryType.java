// Stand-in for Resourceful Config's EntryType.
package com.teamresourceful.resourcefulconfig.common.config;

public enum EntryType { BYTE, SHORT, INTEGER, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, ENUM }
