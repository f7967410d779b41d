/*
 * Holds a click script, empty by default, for Button, Check and Radio. onClickScript hands the
 * script, this atom and the row number to ScriptEngine.run.
 */
package com.bralador.pqbos.topatom;

import com.bralador.pqbos.script.ScriptEngine;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

// An atom whose click runs a script.
public class Touch extends Atom
{
    public String m_strClickScript = "";

    public Touch(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        super(doc, varName, rect, attrib);
    }

    public void onClickScript(int row)
    {
        ScriptEngine.run(m_strClickScript, this, row);
    }
}
