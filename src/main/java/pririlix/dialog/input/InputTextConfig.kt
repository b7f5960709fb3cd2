package pririlix.dialog.input

/**
 * What a text-input dialog puts on its input field; a null value leaves the field's own.
 */
interface InputTextConfig {
    var inputHint: CharSequence?
    var inputText: CharSequence?
    var inputType: Int?
    var maxLines: Int?
}
