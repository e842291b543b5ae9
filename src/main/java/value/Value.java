package value;

public class Value {
}
