/*
 * Bundles the FreeMarker boolean, scalar, hash, method, adapter and wrapper model interfaces into
 * one abstract type, so a single subclass can serve templates in all of these roles.
 */
package app.template;

import freemarker.ext.util.WrapperTemplateModel;
import freemarker.template.AdapterTemplateModel;
import freemarker.template.TemplateBooleanModel;
import freemarker.template.TemplateHashModel;
import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateScalarModel;

public abstract class AbstractTemplateModel implements TemplateBooleanModel, TemplateScalarModel, TemplateHashModel, TemplateMethodModelEx, AdapterTemplateModel, WrapperTemplateModel {
}
