package dial

/** Layout direction of a dial element (icon above/beside its value); stored by ordinal. */
enum class DialDirection {
    Horizontal,
    Vertical,
}
