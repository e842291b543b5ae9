/*
 * Empty abstract type, taken by a FundoRequests constructor that ignores it.
 */
package com.obvelio.fundo;

public abstract class HostBinding {
}
