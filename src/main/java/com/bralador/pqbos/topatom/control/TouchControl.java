package com.bralador.pqbos.topatom.control;

// A control whose value can be read as text.
public interface TouchControl
{
    String getValue();
}
