// Stand-in for owo-lib's HorizontalAlignment, not the real enum: the alignments, held as given.
package io.wispforest.owo.ui.core;

public enum HorizontalAlignment { LEFT, CENTER, RIGHT }
