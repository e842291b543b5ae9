// Stand-in for the Jieli RCSP SDK's CommandBase (com.jieli.jl_rcsp, not served): an RCSP command; the
// SDK code in the tree only hands it on.
package com.jieli.jl_rcsp.model.base;

public class CommandBase {
}
