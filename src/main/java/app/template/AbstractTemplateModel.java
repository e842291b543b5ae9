package app.template;

import freemarker.template.f1_2;
import freemarker.template.m0_2;
import freemarker.template.u0_2;
import freemarker.template.x0_2;

import model.ContactCallManager;

/**
 * This is a marker base type that only gathers the template interfaces, so it declares no members.
 */
public abstract class AbstractTemplateModel implements m0_2, f1_2, u0_2, x0_2, freemarker.template.a_2, ContactCallManager {
}
