package com.bralador.pqbos.script;

import com.bralador.pqbos.topatom.Atom;

import java.util.ArrayList;

/**
 * STAND-IN for the form script engine, which is not rebuilt here. It runs no script: it records each
 * run it is handed (the script, the atom's variable name and the data row) so the form's code runs.
 */
public class ScriptEngine
{
    public static final ArrayList<String> s_alRuns = new ArrayList<>();

    public static void run(String script, Atom atom, int row)
    {
        s_alRuns.add(atom.getVarName() + ":" + row + ":" + script);
    }
}
