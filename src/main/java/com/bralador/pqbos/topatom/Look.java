/*
 * Adds nothing to Atom but passes its constructor arguments up; DecorImage extends it.
 */
package com.bralador.pqbos.topatom;

import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

// The display-only atoms.
public class Look extends Atom
{
    public Look(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        super(doc, varName, rect, attrib);
    }
}
