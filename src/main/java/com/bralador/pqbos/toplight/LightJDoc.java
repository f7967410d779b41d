package com.bralador.pqbos.toplight;

import android.content.Context;

import com.bralador.pqbos.topatom.Atom;
import com.bralador.pqbos.topatom.Attrib;
import com.bralador.pqcore.library.lightGdi.Rectangle;

import java.util.ArrayList;

/**
 * A form document: its atoms, the activity that shows it and its action manager.
 */
public class LightJDoc
{
    private ArrayList<Atom> m_alAtoms = new ArrayList<>();
    private Context m_objActivityCtx;
    private ActionManager m_objActionManager = new ActionManager(this);
    // answered for a variable name that no atom has; its own variable name is null
    private Atom m_objNoAtom = new Atom(this, null, new Rectangle(0, 0, 0, 0), new Attrib());

    public void addAtom(Atom atom)
    {
        m_alAtoms.add(atom);
    }

    public ArrayList<Atom> getAtoms(){return m_alAtoms;}

    public Atom getAtomByVarName(String varName)
    {
        for(Atom atom : m_alAtoms)
            if(atom.getVarName().equals(varName))
                return atom;
        return m_objNoAtom;
    }

    public Context getActivityCtx(){return m_objActivityCtx;}
    public void setActivityCtx(Context context){m_objActivityCtx = context;}

    public ActionManager getActionManager(){return m_objActionManager;}
}
