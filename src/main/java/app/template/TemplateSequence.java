package app.template;

import freemarker.template.g1_2;
import freemarker.template.n0_2;
import freemarker.template.y0_2;

public abstract class TemplateSequence extends AbstractTemplateModel implements g1_2, n0_2 {

	/**
	 * Indexes are expected to range from zero up to size() minus one.
	 */
	public abstract y0_2 get(int i);
	public abstract int size();
}
