package com.example.ivbaranov.ma;

public final class R {
    private R() {}

    public static final class attr {
        public static int mli_border=0x7f040332;
        public static int mli_border_color=0x7f040333;
        public static int mli_border_size=0x7f040334;
        public static int mli_initials=0x7f040335;
        public static int mli_initials_number=0x7f040336;
        public static int mli_letter=0x7f040337;
        public static int mli_letter_color=0x7f040338;
        public static int mli_letter_size=0x7f040339;
        public static int mli_letters_number=0x7f04033a;
        public static int mli_round_rect_rx=0x7f04033b;
        public static int mli_round_rect_ry=0x7f04033c;
        public static int mli_shape_color=0x7f04033d;
        public static int mli_shape_type=0x7f04033e;

        private attr() {}
    }
    public static final class id {
        public static int circle=0x7f090082;
        public static int rect=0x7f0901ae;
        public static int round_rect=0x7f0901be;
        public static int triangle=0x7f09023b;

        private id() {}
    }
    public static final class styleable {
        /**
          *         <p>Attributes for the MaterialLetterIcon control.</p>
          *         <p style="font-weight: bold; margin-bottom: 0;">Includes the following attributes:</p>
          *         <table>
          *         <colgroup align="left" />
          *         <colgroup align="left" />
          *         <tr><th>Attribute</th><th>Description</th></tr>
          *         <tr><td><code>{@link #MaterialLetterIcon_mli_border com.example.ivbaranov.ma:mli_border}</code></td><td></td></tr>
          *         <tr><td><code>{@link #MaterialLetterIcon_mli_border_color com.example.ivbaranov.ma:mli_border_color}</code></td><td></td></tr>
          *         <tr><td><code>{@link #MaterialLetterIcon_mli_border_size com.example.ivbaranov.ma:mli_border_size}</code></td><td></td></tr>
          *         <tr><td><code>{@link #MaterialLetterIcon_mli_initials com.example.ivbaranov.ma:mli_initials}</code></td><td></td></tr>
          *         <tr><td><code>{@link #MaterialLetterIcon_mli_initials_number com.example.ivbaranov.ma:mli_initials_number}</code></td><td></td></tr>
          *         <tr><td><code>{@link #MaterialLetterIcon_mli_letter com.example.ivbaranov.ma:mli_letter}</code></td><td></td></tr>
          *         <tr><td><code>{@link #MaterialLetterIcon_mli_letter_color com.example.ivbaranov.ma:mli_letter_color}</code></td><td></td></tr>
          *         <tr><td><code>{@link #MaterialLetterIcon_mli_letter_size com.example.ivbaranov.ma:mli_letter_size}</code></td><td></td></tr>
          *         <tr><td><code>{@link #MaterialLetterIcon_mli_letters_number com.example.ivbaranov.ma:mli_letters_number}</code></td><td></td></tr>
          *         <tr><td><code>{@link #MaterialLetterIcon_mli_round_rect_rx com.example.ivbaranov.ma:mli_round_rect_rx}</code></td><td></td></tr>
          *         <tr><td><code>{@link #MaterialLetterIcon_mli_round_rect_ry com.example.ivbaranov.ma:mli_round_rect_ry}</code></td><td></td></tr>
          *         <tr><td><code>{@link #MaterialLetterIcon_mli_shape_color com.example.ivbaranov.ma:mli_shape_color}</code></td><td></td></tr>
          *         <tr><td><code>{@link #MaterialLetterIcon_mli_shape_type com.example.ivbaranov.ma:mli_shape_type}</code></td><td></td></tr>
          *         </table>
          *         @see #MaterialLetterIcon_mli_border
          *         @see #MaterialLetterIcon_mli_border_color
          *         @see #MaterialLetterIcon_mli_border_size
          *         @see #MaterialLetterIcon_mli_initials
          *         @see #MaterialLetterIcon_mli_initials_number
          *         @see #MaterialLetterIcon_mli_letter
          *         @see #MaterialLetterIcon_mli_letter_color
          *         @see #MaterialLetterIcon_mli_letter_size
          *         @see #MaterialLetterIcon_mli_letters_number
          *         @see #MaterialLetterIcon_mli_round_rect_rx
          *         @see #MaterialLetterIcon_mli_round_rect_ry
          *         @see #MaterialLetterIcon_mli_shape_color
          *         @see #MaterialLetterIcon_mli_shape_type
         */
        public static int[] MaterialLetterIcon={
            0x7f040332, 0x7f040333, 0x7f040334, 0x7f040335,
            0x7f040336, 0x7f040337, 0x7f040338, 0x7f040339,
            0x7f04033a, 0x7f04033b, 0x7f04033c, 0x7f04033d,
            0x7f04033e
        };
        /**
         * <p>This symbol is the offset where the {@link com.example.ivbaranov.ma.R.attr#mli_border}
         * attribute's value can be found in the {@link #MaterialLetterIcon} array.
         *
         * @attr name com.example.ivbaranov.ma:mli_border
         */
        public static int MaterialLetterIcon_mli_border=0;
        /**
         * <p>This symbol is the offset where the {@link com.example.ivbaranov.ma.R.attr#mli_border_color}
         * attribute's value can be found in the {@link #MaterialLetterIcon} array.
         *
         * @attr name com.example.ivbaranov.ma:mli_border_color
         */
        public static int MaterialLetterIcon_mli_border_color=1;
        /**
         * <p>This symbol is the offset where the {@link com.example.ivbaranov.ma.R.attr#mli_border_size}
         * attribute's value can be found in the {@link #MaterialLetterIcon} array.
         *
         * @attr name com.example.ivbaranov.ma:mli_border_size
         */
        public static int MaterialLetterIcon_mli_border_size=2;
        /**
         * <p>This symbol is the offset where the {@link com.example.ivbaranov.ma.R.attr#mli_initials}
         * attribute's value can be found in the {@link #MaterialLetterIcon} array.
         *
         * @attr name com.example.ivbaranov.ma:mli_initials
         */
        public static int MaterialLetterIcon_mli_initials=3;
        /**
         * <p>This symbol is the offset where the {@link com.example.ivbaranov.ma.R.attr#mli_initials_number}
         * attribute's value can be found in the {@link #MaterialLetterIcon} array.
         *
         * @attr name com.example.ivbaranov.ma:mli_initials_number
         */
        public static int MaterialLetterIcon_mli_initials_number=4;
        /**
         * <p>This symbol is the offset where the {@link com.example.ivbaranov.ma.R.attr#mli_letter}
         * attribute's value can be found in the {@link #MaterialLetterIcon} array.
         *
         * @attr name com.example.ivbaranov.ma:mli_letter
         */
        public static int MaterialLetterIcon_mli_letter=5;
        /**
         * <p>This symbol is the offset where the {@link com.example.ivbaranov.ma.R.attr#mli_letter_color}
         * attribute's value can be found in the {@link #MaterialLetterIcon} array.
         *
         * @attr name com.example.ivbaranov.ma:mli_letter_color
         */
        public static int MaterialLetterIcon_mli_letter_color=6;
        /**
         * <p>This symbol is the offset where the {@link com.example.ivbaranov.ma.R.attr#mli_letter_size}
         * attribute's value can be found in the {@link #MaterialLetterIcon} array.
         *
         * @attr name com.example.ivbaranov.ma:mli_letter_size
         */
        public static int MaterialLetterIcon_mli_letter_size=7;
        /**
         * <p>This symbol is the offset where the {@link com.example.ivbaranov.ma.R.attr#mli_letters_number}
         * attribute's value can be found in the {@link #MaterialLetterIcon} array.
         *
         * @attr name com.example.ivbaranov.ma:mli_letters_number
         */
        public static int MaterialLetterIcon_mli_letters_number=8;
        /**
         * <p>This symbol is the offset where the {@link com.example.ivbaranov.ma.R.attr#mli_round_rect_rx}
         * attribute's value can be found in the {@link #MaterialLetterIcon} array.
         *
         * @attr name com.example.ivbaranov.ma:mli_round_rect_rx
         */
        public static int MaterialLetterIcon_mli_round_rect_rx=9;
        /**
         * <p>This symbol is the offset where the {@link com.example.ivbaranov.ma.R.attr#mli_round_rect_ry}
         * attribute's value can be found in the {@link #MaterialLetterIcon} array.
         *
         * @attr name com.example.ivbaranov.ma:mli_round_rect_ry
         */
        public static int MaterialLetterIcon_mli_round_rect_ry=10;
        /**
         * <p>This symbol is the offset where the {@link com.example.ivbaranov.ma.R.attr#mli_shape_color}
         * attribute's value can be found in the {@link #MaterialLetterIcon} array.
         *
         * @attr name com.example.ivbaranov.ma:mli_shape_color
         */
        public static int MaterialLetterIcon_mli_shape_color=11;
        /**
         * <p>This symbol is the offset where the {@link com.example.ivbaranov.ma.R.attr#mli_shape_type}
         * attribute's value can be found in the {@link #MaterialLetterIcon} array.
         *
         * @attr name com.example.ivbaranov.ma:mli_shape_type
         */
        public static int MaterialLetterIcon_mli_shape_type=12;

        private styleable() {}
    }
}
