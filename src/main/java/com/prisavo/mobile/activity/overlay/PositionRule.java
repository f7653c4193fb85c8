/*
 * Declares nine constants, RULE_1_1 through RULE_3_3, with no fields or behavior.
 */
package com.prisavo.mobile.activity.overlay;

public enum PositionRule {
    RULE_1_1, RULE_1_2, RULE_1_3,
    RULE_2_1, RULE_2_2, RULE_2_3,
    RULE_3_1, RULE_3_2, RULE_3_3;
}
