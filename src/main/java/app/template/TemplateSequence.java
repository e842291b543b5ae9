/*
 * Abstract FreeMarker sequence and collection model built on AbstractTemplateModel; subclasses
 * supply indexed access through get and the element count through size.
 */
package app.template;

import freemarker.template.TemplateCollectionModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateSequenceModel;

public abstract class TemplateSequence extends AbstractTemplateModel implements TemplateSequenceModel, TemplateCollectionModel {

	public abstract TemplateModel get(int i);
	public abstract int size();
}
