package com.dradanor.orunningplus.function.dialSelect;

public interface DialSelectRouter {
}
