/*
 * A style for the single badge tag, colored RGB 255, 66, 249, kept in a mutable copy of the tag
 * set.
 */
package app.core;

import java.awt.Color;
import java.util.Collections;
import java.util.HashSet;

public class PinkBadge extends StyleBase
{
    public PinkBadge() {
        super(new HashSet<>(Collections.singleton(Settings.BADGE_TAG)), new Color(255, 66, 249));
    }
}
