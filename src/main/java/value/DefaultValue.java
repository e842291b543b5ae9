package value;

public class DefaultValue extends Value {
}
