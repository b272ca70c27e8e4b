// Stand-in for owo-lib's VerticalAlignment, not the real enum: the alignments, held as given.
package io.wispforest.owo.ui.core;

public enum VerticalAlignment { TOP, CENTER, BOTTOM }
