/*
 * Holds three int constants, 0x7f0f0000 to 0x7f0f0002, in a final class whose private constructor
 * blocks instantiation.
 */
package com.github.gzuliyujiang.fallback;

public final class R$plurals {

    private R$plurals() {

    }

    public static final int exo_controls_fastforward_by_amount_description = 0x7f0f0000;
    public static final int exo_controls_rewind_by_amount_description = 0x7f0f0001;
    public static final int mtrl_badge_content_description = 0x7f0f0002;
}
