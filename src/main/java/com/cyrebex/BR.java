package com.cyrebex;

/**
 * Data binding variable ids. The binding classes compare these numbers in setVariable, so each
 * name keeps the number its bindings use (row_comment: position 1, comment 6, replyStatus 27,
 * lifecycleOwner 28; row_photo_slider: imageUrl 13).
 */
public class BR {
    public static final int _all = 0;
    public static final int position = 1;
    public static final int comment = 6;
    public static final int url = 13;
    public static final int onClick = 27;
    public static final int data = 28;
}
