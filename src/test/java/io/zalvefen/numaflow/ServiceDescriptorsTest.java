/*
 * Checks that each of seven generated gRPC services carries a protobuf schema descriptor that
 * matches it: same full service name, same number of methods, and, for each method, the same bare
 * name and the same client- and server-streaming flags. The outer loop works per service and the
 * inner loop per method, so a failure message names the service or the method that did not match.
 */
package io.zalvefen.numaflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.protobuf.Descriptors;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.zalvefen.numaflow.accumulator.v1.AccumulatorGrpc;
import io.zalvefen.numaflow.batchmap.v1.BatchMapGrpc;
import io.zalvefen.numaflow.function.v1.UserDefinedFunctionGrpc;
import io.zalvefen.numaflow.mapstream.v1.MapStreamGrpc;
import io.zalvefen.numaflow.reduce.v1.ReduceGrpc;
import io.zalvefen.numaflow.sink.v1.SinkGrpc;
import io.zalvefen.numaflow.source.v1.SourceGrpc;
import java.util.List;
import org.junit.Test;

/** What gRPC reflection reads: each service's schema descriptor, and its methods in it. */
public class ServiceDescriptorsTest {

  @Test
  public void everyServiceAndMethodIsFoundInItsProtoSchema() {
    // Only services in this list are checked, so a service added to the program is covered only
    // once it is listed here.
    List<ServiceDescriptor> services = List.of(AccumulatorGrpc.getServiceDescriptor(), BatchMapGrpc.getServiceDescriptor(),
        MapStreamGrpc.getServiceDescriptor(), ReduceGrpc.getServiceDescriptor(), SinkGrpc.getServiceDescriptor(),
        SourceGrpc.getServiceDescriptor(), UserDefinedFunctionGrpc.getServiceDescriptor());
    for (ServiceDescriptor service : services) {
      // The cast assumes a protobuf-backed schema descriptor; a service built without one fails
      // here with ClassCastException rather than with an assertion message.
      Descriptors.ServiceDescriptor proto = ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor()).getServiceDescriptor();
      assertNotNull(service.getName(), proto);
      assertEquals(service.getName(), proto.getFullName());
      // The method loop below walks only gRPC's methods, so the matching counts are what catch a
      // proto method that gRPC does not expose.
      assertEquals(service.getName(), service.getMethods().size(), proto.getMethods().size());
      for (MethodDescriptor<?, ?> method : service.getMethods()) {
        Descriptors.MethodDescriptor protoMethod = ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
        assertNotNull(method.getFullMethodName(), protoMethod);
        assertEquals(method.getBareMethodName(), protoMethod.getName());
        // The gRPC method type is turned into the proto flag: a bidirectional method sends many
        // messages each way, so it expects both flags true, and a unary method expects both false.
        assertEquals(method.getFullMethodName(), !method.getType().clientSendsOneMessage(), protoMethod.isClientStreaming());
        assertEquals(method.getFullMethodName(), !method.getType().serverSendsOneMessage(), protoMethod.isServerStreaming());
      }
    }
  }
}
